// Plain stand-in for the Kleiders player renderer, written from the mod's calls, not the maker's code.
package com.kleiders.kleidersplayerrenderer;

/** Marks the renderers of this library, so that render event handlers can leave them alone. */
public interface KleidersIgnoreCancel {
}
