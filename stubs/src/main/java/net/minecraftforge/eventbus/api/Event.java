// Plain stand-in for Forge, written from the mod's calls, not the maker's code.
package net.minecraftforge.eventbus.api;

public class Event {
}
