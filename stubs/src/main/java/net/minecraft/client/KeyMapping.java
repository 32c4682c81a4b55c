// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
	}

	/** A press of the key: counted as a click, then held down. */
	public void press() {
		clickCount++;
		m_7249_(true);
	}

	public void m_7249_(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public String m_90860_() {
		return name;
	}
}
