package net.minecraft;
import java.util.*;
import net.minecraft.server.MinecraftServer;
public class class_3324
{
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();
	public class_3324(MinecraftServer server) { this.server = server; }
	public List<class_3222> method_14571() { return players; }
	/**
	 * These counts are fixed here, while in the game they come from the server's settings.
	 */
	public int method_14592() { return 20; }
	public int method_14568() { return 10; }
	public int method_38651() { return 10; }
	public class_3222 method_14566(String name) { return players.stream().filter(player -> player.method_7334().name().equals(name)).findFirst().orElse(null); }
	/**
	 * This only installs the play handler and lists the player, while the game also sends the join
	 * data and places the player in the world.
	 */
	public void method_14570(class_2535 connection, class_3222 player, class_8792 clientData)
	{
		connection.method_56330(null, new class_3244(server, connection, player, clientData));
		players.add(player);
	}
	public void method_14606(class_3222 player, class_3218 world) {}
	protected void method_14588(class_2995 scoreboard, class_3222 player) {}
	public void method_43673(class_7471 message, class_3222 sender, class_2556.class_7602 type) { players.forEach(player -> player.field_13987.method_45170(message, type)); }
	public void method_14576(class_3222 player) { server.method_3734().method_9241(player); }
	public void method_14594(class_3222 player) {}
}
