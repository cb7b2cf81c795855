// Minecraft stand-in: the server's Main, driven from stdin
package net.minecraft.server;
import carpet.patches.FakeClientConnection;
import com.mojang.authlib.GameProfile;
import io.netty.channel.embedded.EmbeddedChannel;
import java.util.*;
import net.minecraft.*;
public class Main
{
	final MinecraftServer server = new MinecraftServer();
	protected final class_2535 connection = new class_2535(class_2598.field_11941);
	final EmbeddedChannel client = new EmbeddedChannel(connection);
	// The first player joins on the client's connection, the others as Carpet fake players
	protected class_3222 join(String name)
	{
		class_3222 player = new class_3222(server.method_30002(), new GameProfile(UUID.randomUUID(), name));
		server.method_3760().method_14570(server.method_3760().method_14571().isEmpty() ? connection : new FakeClientConnection(class_2598.field_11941), player, null);
		return player;
	}
	// A text with a leading / is the client's command, any other the player's chat
	protected void say(class_3222 player, String text)
	{
		if (text.startsWith("/")) client.writeInbound(new class_7472(text.substring(1)));
		else server.method_3760().method_43673(new class_7471(player.method_5667(), text), player, null);
	}
	// What the client got, answering reconfiguration, finish and join as a client does
	protected List<Object> answer()
	{
		List<Object> received = new ArrayList<>();
		for (Object packet; (packet = client.readOutbound()) != null; received.add(packet)) {
			if (packet instanceof class_8588) client.writeInbound(new class_8591());
			if (packet instanceof class_8733) client.writeInbound(new class_8736());
			if (packet instanceof class_2678) client.writeInbound(new class_10387());
		}
		return received;
	}
	public static void main(String[] args)
	{
		Main main = new Main();
		Arrays.stream(args).forEach(main::join);
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); main.answer().forEach(System.out::println)) {
			String[] line = in.nextLine().split(": ", 2);
			main.say(main.server.method_3760().method_14566(line[0]), line[1]);
		}
	}
}
