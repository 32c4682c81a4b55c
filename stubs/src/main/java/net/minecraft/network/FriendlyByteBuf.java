// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

/** A byte buffer: written in full, then read back from the start. */
public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private interface Io<T> {
		T run() throws IOException;
	}

	private static <T> T io(Io<T> io) {
		try {
			return io.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private DataInputStream in() {
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	public FriendlyByteBuf writeInt(int value) {
		io(() -> { out.writeInt(value); return null; });
		return this;
	}

	public int readInt() {
		return io(() -> in().readInt());
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		io(() -> { out.writeBoolean(value); return null; });
		return this;
	}

	public boolean readBoolean() {
		return io(() -> in().readBoolean());
	}

	public FriendlyByteBuf m_130070_(String value) {
		io(() -> { out.writeUTF(value); return null; });
		return this;
	}

	public String m_130277_() {
		return io(() -> in().readUTF());
	}

	public FriendlyByteBuf m_130083_(Component component) {
		return m_130070_(component.getString());
	}

	public Component m_130238_() {
		return Component.m_237113_(m_130277_());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		// Null gets a boolean marker here, where Minecraft writes binary NBT.
		writeBoolean(tag != null);
		if (tag != null)
			writeCompound(tag);
		return this;
	}

	public CompoundTag m_130260_() {
		return readBoolean() ? readCompound() : null;
	}

	private void writeCompound(CompoundTag tag) {
		writeInt(tag.entries().size());
		for (Map.Entry<String, Object> e : tag.entries().entrySet()) {
			m_130070_(e.getKey());
			Object v = e.getValue();
			if (v instanceof Boolean b) {
				writeInt(1).writeBoolean(b);
			} else if (v instanceof String s) {
				writeInt(2).m_130070_(s);
			} else {
				writeInt(3).writeCompound((CompoundTag) v);
			}
		}
	}

	private CompoundTag readCompound() {
		CompoundTag tag = new CompoundTag();
		for (int n = readInt(); n > 0; n--) {
			String key = m_130277_();
			switch (readInt()) {
				case 1 -> tag.m_128379_(key, readBoolean());
				case 2 -> tag.m_128359_(key, m_130277_());
				default -> tag.m_128365_(key, readCompound());
			}
		}
		return tag;
	}
}
