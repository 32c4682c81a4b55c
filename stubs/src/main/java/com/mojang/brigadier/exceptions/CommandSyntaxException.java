// A plain stand-in for Brigadier, written from the mod's calls, not the maker's code.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
