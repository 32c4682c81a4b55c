// Plain stand-in for Pehkui, written from the mod's calls, not the maker's code.
package virtuoel.pehkui.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ScaleRegistries {
	public static final Map<ResourceLocation, ScaleType> SCALE_TYPES = new LinkedHashMap<>();

	static {
		for (String name : new String[] {"base", "width", "height"})
			SCALE_TYPES.put(new ResourceLocation("pehkui", name), new ScaleType());
	}
}
