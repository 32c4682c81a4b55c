// A plain stand-in for Brigadier, written from the mod's calls, not the maker's code.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Map;
import java.util.function.Predicate;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	private final ArgumentType<T> type;

	public ArgumentCommandNode(String name, ArgumentType<T> type, Predicate<S> requirement, Command<S> command) {
		super(name, requirement, command);
		this.type = type;
	}

	@Override
	public boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		try {
			T value = type.parse(reader);
			// Brigadier makes this separator check in the dispatcher's parse loop rather than in
			// the node.
			if (reader.canRead() && reader.peek() != ' ')
				throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at position " + reader.getCursor());
			arguments.put(getName(), value);
			return true;
		} catch (CommandSyntaxException e) {
			reader.setCursor(start);
			throw e;
		}
	}
}
