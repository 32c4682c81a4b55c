// Plain stand-in for Minecraft, written from the mod's calls, not the maker's code.
package net.minecraft.commands.arguments;

import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** A player's name, @s (the source's entity) or @p (the nearest player). */
public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	public record Selector(String text) {
		List<? extends Entity> find(CommandSourceStack source) {
			List<Player> players = source.m_81372_().getAllEntities().stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList();
			Vec3 at = source.m_81371_();
			return switch (text) {
				case "@s" -> source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
				case "@p" -> players.stream().min(Comparator.comparingDouble(p -> Math.pow(p.m_20185_() - at.f_82479_, 2) + Math.pow(p.m_20186_() - at.f_82480_, 2) + Math.pow(p.m_20189_() - at.f_82481_, 2))).stream().toList();
				default -> players.stream().filter(p -> p.getScoreboardName().equals(text)).toList();
			};
		}
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument();
	}

	@Override
	public Selector parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.readUnquotedString();
		// Only @s and @p are accepted as selectors here; Minecraft also parses @a, @e, @r and
		// bracketed arguments such as [limit=1].
		if (text.isEmpty() || text.startsWith("@") && !text.equals("@s") && !text.equals("@p"))
			throw new CommandSyntaxException("Invalid entity selector: " + text);
		return new Selector(text);
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, Selector.class).find(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		if (found.size() > 1)
			throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
		return found.get(0);
	}
}
