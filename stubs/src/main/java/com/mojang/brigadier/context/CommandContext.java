// A plain stand-in for Brigadier, written from the mod's calls, not the maker's code.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = Map.copyOf(arguments);
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' on this command");
		// Primitive classes like int.class fail here; Brigadier maps them to their wrappers.
		if (!clazz.isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is a " + value.getClass().getName() + ", not a " + clazz.getName());
		return clazz.cast(value);
	}
}
