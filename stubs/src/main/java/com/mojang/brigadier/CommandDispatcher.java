// A plain stand-in for Brigadier, written from the mod's calls, not the maker's code.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * At each word this stub takes the first usable child that parses; Brigadier instead tries every
 * relevant child, keeps the best parse and follows redirects.
 */
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	// Walks the tree word by word; a child the source may not use is invisible.
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		reader.skipWhitespace();
		while (reader.canRead()) {
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source)) continue;
				try {
					if (child.parse(reader, arguments)) {
						next = child;
						break;
					}
				} catch (CommandSyntaxException e) {
					if (error == null) error = e;
				}
			}
			if (next == null) {
				if (error != null) throw error;
				throw unknown(input, reader.getCursor());
			}
			node = next;
			reader.skipWhitespace();
		}
		if (node == root || node.getCommand() == null) throw unknown(input, reader.getCursor());
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}

	private static CommandSyntaxException unknown(String input, int cursor) {
		return new CommandSyntaxException("Unknown or incomplete command at position " + cursor + ": " + input.substring(0, cursor) + "<--[HERE]");
	}
}
