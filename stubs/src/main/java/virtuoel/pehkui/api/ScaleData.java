// Plain stand-in for Pehkui, written from the mod's calls, not the maker's code.
package virtuoel.pehkui.api;

import javax.annotation.Nullable;

public class ScaleData {
	private static final float DEFAULT_SCALE = 1.0F;
	private float scale = DEFAULT_SCALE;
	private Boolean persistent;

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void resetScale() {
		this.scale = DEFAULT_SCALE;
	}

	@Nullable
	public Boolean getPersistence() {
		return persistent;
	}

	public void setPersistence(@Nullable Boolean persistent) {
		this.persistent = persistent;
	}
}
