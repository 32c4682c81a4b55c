// A plain stand-in for Brigadier, written from the mod's calls, not the maker's code.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;
import java.util.Map;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super("", s -> true, null);
	}

	@Override
	public boolean parse(StringReader reader, Map<String, Object> arguments) {
		return false;
	}
}
