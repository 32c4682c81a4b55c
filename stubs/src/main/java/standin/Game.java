// The stand-in host's own part: it plays the game's part, written from the mod's calls, not the maker's code.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One world: a server level with the server player "Dev" (permission level 4) and what is spawned,
 * and a client level with the client player under the same entity id. Each method is one of the
 * player's actions of the start.
 */
public final class Game {
	private static Game current;
	public final MinecraftServer server = new MinecraftServer();
	public final ServerLevel level = new ServerLevel(server);
	public final ClientLevel clientLevel = new ClientLevel();
	public ServerPlayer player;
	public LocalPlayer clientPlayer;
	public Connection connection;
	public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	public static Game get() {
		return current;
	}

	/** Loads the mod (once) and starts a new world, into which the player logs in. */
	public static Game start() {
		Loader.load();
		current = new Game();
		Minecraft.m_91087_().f_91073_ = current.clientLevel;
		current.player = new ServerPlayer(current.level, "Dev", 4);
		current.player.m_6034_(0, 64, 0);
		current.level.m_7967_(current.player);
		current.connection = new Connection(current.player);
		current.server.m_129919_().m_184193_().add(current.connection);
		current.clientPlayer = current.newClientPlayer();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(current.commands));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(current.player));
		return current;
	}

	private LocalPlayer newClientPlayer() {
		LocalPlayer client = new LocalPlayer(clientLevel, "Dev");
		client.m_20234_(player.m_19879_());
		client.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		clientLevel.m_7967_(client);
		Minecraft.m_91087_().f_91074_ = client;
		return client;
	}

	public void tick(int ticks) {
		for (int t = 0; t < ticks; t++) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (Entity e : level.getAllEntities()) {
				if (e.m_213877_()) {
					e.m_6452_(player);
					level.removeEntity(e);
					Entity copy = clientLevel.m_6815_(e.m_19879_());
					if (copy != null)
						clientLevel.removeEntity(copy);
					continue;
				}
				if (e instanceof Player p)
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
				if (e instanceof LivingEntity living)
					MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
				e.m_8119_();
				if (e instanceof Mob mob)
					mob.m_8024_();
				if (e instanceof Player p)
					MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			for (AttributeInstance a : player.m_21204_().all()) {
				AttributeInstance copy = clientPlayer.m_21051_(a.m_22099_());
				if (a.m_22099_().m_22086_() && copy != null)
					copy.m_22100_(a.m_22115_());
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	/** The player holds one of the item in the main hand and uses it, on the client, then on the server. */
	public InteractionResultHolder<ItemStack> use(String itemId) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("garvano", itemId));
		if (item == null)
			throw new IllegalArgumentException("No item garvano:" + itemId);
		clientPlayer.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		clientPlayer.m_21008_(InteractionHand.MAIN_HAND, item.m_7203_(clientLevel, clientPlayer, InteractionHand.MAIN_HAND).m_19095_());
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		InteractionResultHolder<ItemStack> result = item.m_7203_(level, player, InteractionHand.MAIN_HAND);
		player.m_21008_(InteractionHand.MAIN_HAND, result.m_19095_());
		return result;
	}

	/** Presses and releases the key mapped to the key code (a letter's GLFW code is its upper case). */
	public void key(char key) {
		KeyMapping mapping = Loader.KEY_MAPPINGS.stream().filter(k -> k.getKeyCode() == Character.toUpperCase(key)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No key mapping for " + key));
		mapping.press();
		mapping.m_7249_(false);
	}

	/** Spawns the entity beside the player; the client builds its copy from the spawn packet. */
	public Entity spawn(String entityId) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("garvano", entityId));
		if (type == null)
			throw new IllegalArgumentException("No entity type garvano:" + entityId);
		Entity entity = type.m_20615_(level);
		entity.m_6034_(player.m_20185_() + 2, player.m_20186_(), player.m_20189_());
		level.m_7967_(entity);
		entity.m_6457_(player);
		Packet<?> packet = entity.m_5654_();
		Entity copy = packet instanceof PlayMessages.SpawnEntity spawn ? type.customClientSpawn(spawn, clientLevel) : null;
		if (copy != null) {
			copy.m_20234_(entity.m_19879_());
			copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			clientLevel.m_7967_(copy);
		}
		return entity;
	}

	/** The first living entity of the type in the server level. */
	public Entity entity(String entityId) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("garvano", entityId));
		return level.getAllEntities().stream().filter(e -> e.m_6095_() == type && !e.m_213877_()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No " + entityId + " in the level"));
	}

	/** The entity takes damage from the source: player, arrow, fall or drown. */
	public boolean hit(String entityId, String source, float amount) {
		DamageSource damage = switch (source) {
			case "player" -> new DamageSource(DamageTypes.PLAYER_ATTACK, player, player);
			case "arrow" -> new DamageSource(DamageTypes.ARROW, new AbstractArrow(EntityType.ARROW, level, player), player);
			case "fall" -> new DamageSource(DamageTypes.f_268671_, null, null);
			case "drown" -> new DamageSource(DamageTypes.f_268722_, null, null);
			default -> throw new IllegalArgumentException("No damage source " + source);
		};
		return entity(entityId).m_6469_(damage, amount);
	}

	public void touch(String entityId) {
		entity(entityId).m_6123_(player);
	}

	/** The player runs the command line with the permission level; returns its result. */
	public int command(String line, int permissionLevel) throws CommandSyntaxException {
		return commands.execute(line, new CommandSourceStack(permissionLevel, new Vec3(player.m_20185_(), player.m_20186_(), player.m_20189_()), player, level));
	}

	/** The player dies; a new player takes its place (its clone) and respawns, on both sides. */
	public void respawn() {
		ServerPlayer old = player;
		old.m_21153_(0);
		player = new ServerPlayer(level, "Dev", 4);
		player.m_20234_(old.m_19879_());
		player.m_6034_(0, 64, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		level.removeEntity(old);
		level.m_7967_(player);
		connection.player = player;
		clientLevel.removeEntity(clientPlayer);
		clientPlayer = newClientPlayer();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}
}
