// The stand-in host's own part: it plays the game's part, written from the mod's calls, not the maker's code.
package standin;

import java.lang.reflect.Field;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The start: loads the mod from the class path, prints what it registered, then carries out the
 * player's actions given as arguments, one action an argument, and prints what each did.
 */
public final class Main {
	public static void main(String[] args) {
		Game game = Game.start();
		ForgeRegistries.BLOCKS.getEntries().forEach((id, b) -> System.out.printf("block %s: sound %s, strength %s, explosion resistance %s, needs the right tool %s, light stopped %d%n", id,
				b.properties.soundType.name(), b.properties.destroyTime, b.properties.explosionResistance, b.properties.requiresCorrectToolForDrops, b.m_7753_(b.m_49966_(), game.level, null)));
		ForgeRegistries.ITEMS.getEntries().keySet().forEach(id -> System.out.println("item " + id));
		ForgeRegistries.ENTITY_TYPES.getEntries().forEach((id, type) -> {
			System.out.print("entity type " + id);
			if (DefaultAttributes.m_22301_(type))
				DefaultAttributes.m_22297_((net.minecraft.world.entity.EntityType<? extends LivingEntity>) type).values().forEach((a, v) -> System.out.print(", " + a.m_22087_() + " " + v));
			System.out.println();
		});
		game.commands.getRoot().getChildren().forEach(c -> System.out.println("command " + c.getName()));
		Loader.KEY_MAPPINGS.forEach(k -> System.out.println("key mapping " + k.m_90860_() + ": " + (char) k.getKeyCode()));
		for (String action : args) {
			System.out.println("> " + action);
			String[] w = action.trim().split(" ", 2);
			String arg = w.length > 1 ? w[1] : "";
			switch (w[0]) {
				case "use" -> System.out.println("  " + game.use(arg).m_19089_() + ", hand now holds " + game.player.m_150109_().m_36056_());
				case "tick" -> game.tick(Integer.parseInt(arg));
				case "key" -> game.key(arg.charAt(0));
				case "render" -> Frame.frame().forEach((pass, textures) -> System.out.println("  " + pass + ": " + textures));
				case "spawn" -> System.out.println("  spawned " + arg + " #" + game.spawn(arg).m_19879_());
				case "hit" -> {
					String[] h = arg.split(" ");
					System.out.println("  hurt: " + game.hit(h[0], h[1], Float.parseFloat(h[2])));
				}
				case "touch" -> game.touch(arg);
				case "respawn" -> game.respawn();
				case "command" -> {
					try {
						// Only syntax errors are caught and printed here, while the game's own
						// command handling also reports other exceptions to the source; any other
						// exception a command throws ends this run.
						System.out.println("  result " + game.command(arg, 4));
					} catch (CommandSyntaxException e) {
						System.out.println("  error: " + e.getMessage());
					}
				}
				case "show" -> show(game);
				default -> throw new IllegalArgumentException("Unknown action: " + action);
			}
		}
	}

	private static void show(Game game) {
		showPlayer("server player", game.player);
		showPlayer("client player", game.clientPlayer);
		System.out.println("  inventory: " + game.player.m_150109_().f_35974_.stream().filter(s -> !s.m_41619_()).toList());
		for (Entity e : game.level.getAllEntities()) {
			if (e instanceof Player)
				continue;
			StringBuilder line = new StringBuilder("  " + ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + " #" + e.m_19879_());
			if (e instanceof ItemEntity item)
				line.append(": ").append(item.m_32055_());
			if (e instanceof LivingEntity living) {
				line.append(": health ").append(living.m_21223_()).append("/").append(living.m_21233_()).append(modAttributes(living));
				for (Field f : e.getClass().getDeclaredFields()) {
					if (f.getType() == ServerBossEvent.class) {
						f.setAccessible(true);
						try {
							ServerBossEvent bar = (ServerBossEvent) f.get(e);
							line.append(", boss bar ").append(bar.m_142717_()).append(" for ").append(bar.m_8324_().stream().map(p -> p.m_5446_().getString()).toList());
						} catch (IllegalAccessException ex) {
							throw new IllegalStateException(ex);
						}
					}
				}
			}
			System.out.println(line);
		}
	}

	private static void showPlayer(String side, Player player) {
		CompoundTag saved = player.m_20240_(new CompoundTag());
		System.out.println("  " + side + ": " + saved.m_128469_("ForgeCaps") + modAttributes(player) + ", motion " + player.m_20184_() + ", data " + player.getPersistentData());
	}

	private static String modAttributes(LivingEntity living) {
		StringBuilder s = new StringBuilder();
		for (AttributeInstance a : living.m_21204_().all())
			if (ForgeRegistries.ATTRIBUTES.getKey(a.m_22099_()) != null)
				s.append(", ").append(ForgeRegistries.ATTRIBUTES.getKey(a.m_22099_()).m_135815_()).append(" ").append(a.m_22135_());
		return s.toString();
	}
}
