package pridetix;

import carpet.patches.FakeClientConnection;
import com.mojang.authlib.GameProfile;
import io.netty.channel.embedded.EmbeddedChannel;
import org.junit.jupiter.api.Test;
import pridetix.commands.possession.connection.PossessionConnectionState;
import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;
import pridetix.mixins.network.ServerPlayNetworkHandlerAccessor;
import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import static org.junit.jupiter.api.Assertions.*;
import static pridetix.commands.possession.connection.PossessionInboundFilter.allowPacketHandling;

class PossessionTest
{
	final MinecraftServer server = new MinecraftServer();
	final class_2535 connection = new class_2535(class_2598.field_11941);
	final EmbeddedChannel client = new EmbeddedChannel(this.connection);
	final class_3222 alice = this.join("Alice", this.connection);
	final class_3222 bot = this.join("Bot", new FakeClientConnection(class_2598.field_11941));
	final class_7439 message = new class_7439(null, false);
	final List<Object> completed = new ArrayList<>();

	class_3222 join(final String name, final class_2535 connection)
	{
		class_3222 player = new class_3222(this.server.method_30002(), new GameProfile(UUID.randomUUID(), name));
		this.server.method_3760().method_14570(connection, player, null);
		return player;
	}

	// What the client received, answering reconfiguration, finish and join as a client does
	List<Object> answer()
	{
		List<Object> received = new ArrayList<>();
		for (Object packet; (packet = this.client.readOutbound()) != null; received.add(packet)) {
			if (packet instanceof class_8588) this.client.writeInbound(new class_8591());
			if (packet instanceof class_8733) this.client.writeInbound(new class_8736());
			if (packet instanceof class_2678) this.client.writeInbound(new class_10387());
		}
		return received;
	}

	// Alice's client asks to possess Bot and has not answered yet
	PossessionConnectionState startPossession()
	{
		this.client.writeInbound(new class_7472("possess Bot"));
		return ((ServerGamePacketListenerImplWithPossession)this.bot.field_13987).getPossessionState$TISCM();
	}

	@Test
	void possessSwitchesTheClientToTheTarget()
	{
		class_3244 listener = this.alice.field_13987;
		this.client.writeInbound(new class_7472("possess Nobody"));
		assertEquals(List.of(new class_7439(class_2561.method_43470("No player was found").method_27692(class_124.field_1061), false)), this.answer());
		assertSame(listener, this.alice.field_13987);
		PossessionConnectionState state = this.startPossession();
		this.server.method_3760().method_43673(new class_7471(null, "hello"), this.bot, null);
		// Refused while the reconfiguration exists
		this.client.writeInbound(new class_10387());
		assertTrue(state.isClientSwitchPending());
		assertEquals(List.of(class_8588.class, class_8733.class, class_2678.class, class_2788.class, class_2632.class, class_2703.class, class_7438.class, class_2641.class),
				this.answer().stream().map(Object::getClass).toList());
		assertFalse(state.isClientSwitchPending());
		this.server.method_3760().method_43673(new class_7471(null, "again"), this.bot, null);
		assertEquals(1, this.answer().size());
	}

	record ModPacket(String namespace) implements class_2596<class_2547>
	{
		public class_9145 method_65080() { return new class_9145(new class_2960(this.namespace, "ping")); }
	}

	List<Boolean> allowed(final class_2596<?>... packets)
	{
		return Arrays.stream(packets).map(packet -> allowPacketHandling(packet, this.bot.field_13987)).toList();
	}

	@Test
	void inboundFilterRules()
	{
		class_2817 payload = new class_2817(() -> new class_8710.class_9154(new class_2960("jade", "request_tile")));
		class_2596<?>[] packets = {new class_8736(), new class_10387(), payload, new class_2799(class_2799.class_2800.field_12775),
				new class_2799(class_2799.class_2800.field_12774), new class_2827(1), new ModPacket("minecraft"), new ModPacket("mymod")};
		PossessionConnectionState state = this.startPossession();
		assertTrue(allowPacketHandling(packets[0], state.getReconfiguration()));
		assertEquals(List.of(false, false, false, true, false, true, false, true), this.allowed(packets));
		state.finishReconfiguration();
		assertEquals(List.of(true, false, true), this.allowed(packets[1], payload, new class_2817(() -> new class_8710.class_9154(new class_2960("mymod", "sync")))));
	}

	@Test
	void reconfigurationQueueCapTabListResyncAndWarning()
	{
		this.startPossession();
		UUID carlId = UUID.randomUUID();
		class_2703 carl = new class_2703(List.of(new class_2703.class_2705(carlId, "Carl")));
		class_2772 tabList = new class_2772(class_2561.method_43470("2"));
		// Past the cap the first tab list is replaced, the message and command tree dropped, the player list resynced
		for (int i = 0; i < 261; i++) {
			class_2596<?> packet = i < 255 ? this.message : List.of(carl, new class_2772(null), tabList, this.message, new class_2641(Set.of()), carl).get(i - 255);
			(packet == carl ? this.bot : this.alice).field_13987.method_52391(packet, this.completed::add);
		}
		assertEquals(4, this.completed.size());
		List<Object> received = this.answer();
		int resync = received.indexOf(carl) + 1;
		assertEquals(255, Collections.frequency(received.subList(0, resync), this.message));
		assertTrue(((class_7828)received.get(resync)).profileIds().containsAll(List.of(carlId, this.alice.method_5667(), this.bot.method_5667())));
		assertEquals(List.of(class_2703.class, tabList, "1 messages for you were not delivered while your client switched to Bot"), List.of(received.get(resync + 1).getClass(),
				received.get(resync + 2), ((class_5250)((class_7439)received.get(resync + 3)).content()).text().split(" \\(")[0]));
	}

	@Test
	void detachedAccountRoutesItsPackets()
	{
		this.startPossession();
		this.answer();
		class_3244 detached = this.alice.field_13987;
		detached.method_14364(this.message);
		detached.method_14364(new class_2772(null));
		detached.method_52391(new class_2632(null, false), future -> this.completed.add(future.isSuccess()));
		assertEquals(List.of(this.message, new class_2772(null)), this.answer());
		assertEquals(List.of(true), this.completed);
		class_2535 connection = ((ServerPlayNetworkHandlerAccessor)detached).getConnection$TISCM();
		detached.method_60673(null);
		assertFalse(connection.method_10758());
	}
}
