// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.network.chat;

public class Component {
	private final String text;

	protected Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
