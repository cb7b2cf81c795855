/*
 * Decides whether an incoming packet may be handled on a game listener while a possession client
 * switch is pending. Listeners of other kinds, and game listeners without a pending switch, always
 * pass. During the switch a fixed set of packet types pass, and a few others depend on their
 * content or on whether a reconfiguration exists. Anything else whose class or any superclass is
 * in the net.minecraft package is refused. Remaining packets pass unless their type id has the
 * minecraft namespace.
 */
package pridetix.commands.possession.connection;

import pridetix.commands.possession.interfaces.ServerGamePacketListenerImplWithPossession;

import net.minecraft.class_10387;
import net.minecraft.class_11411;
import net.minecraft.class_2547;
import net.minecraft.class_2596;
import net.minecraft.class_2793;
import net.minecraft.class_2797;
import net.minecraft.class_2799;
import net.minecraft.class_2803;
import net.minecraft.class_2805;
import net.minecraft.class_2817;
import net.minecraft.class_2827;
import net.minecraft.class_2856;
import net.minecraft.class_2935;
import net.minecraft.class_2960;
import net.minecraft.class_3244;
import net.minecraft.class_4210;
import net.minecraft.class_4211;
import net.minecraft.class_6374;
import net.minecraft.class_7472;
import net.minecraft.class_7640;
import net.minecraft.class_7861;
import net.minecraft.class_8590;
import net.minecraft.class_8591;
import net.minecraft.class_9091;
import net.minecraft.class_9179;
import net.minecraft.class_9449;

public class PossessionInboundFilter
{
	public static boolean allowPacketHandling(final class_2596<?> packet, final class_2547 listener)
	{
		if (!(listener instanceof class_3244)) {
			return true;
		}
		PossessionConnectionState state = ((ServerGamePacketListenerImplWithPossession)listener).getPossessionState$TISCM();
		if (!state.isClientSwitchPending()) {
			return true;
		}
		// This packet type is accepted only while no reconfiguration exists.
		if (packet instanceof class_10387) {
			return state.getReconfiguration() == null;
		}
		if (packet instanceof class_2799) {
			// Only the action field_12775 is accepted; every other action of this packet is
			// refused.
			final class_2799.class_2800 action = ((class_2799) packet).method_12119();
			return action == class_2799.class_2800.field_12775;
		}
		if (packet instanceof class_2817) {
			// During a reconfiguration every custom payload is refused; otherwise the channel
			// decides.
			if (state.getReconfiguration() != null) {
				return false;
			}
			class_2960 channel = ((class_2817) packet).comp_1647().method_56479().comp_2242();
			boolean allowed = allowCustomPayloadDuringSwitch(channel);
			return allowed;
		}
		if (packet instanceof class_2793 || packet instanceof class_2803 || packet instanceof class_2827 ||
				packet instanceof class_2856 || packet instanceof class_6374 ||
				packet instanceof class_8590 || packet instanceof class_8591 ||
				packet instanceof class_2935 || packet instanceof class_9091 ||
				packet instanceof class_2797 || packet instanceof class_2805 || packet instanceof class_7640 || packet instanceof class_7472 || packet instanceof class_7861 ||
				packet instanceof class_9449 || packet instanceof class_4210 || packet instanceof class_4211 ||
				packet instanceof class_9179 || packet instanceof class_11411) {
			return true;
		}
		// Any other vanilla packet is blocked while the client switch is pending
		for (Class<?> type = packet.getClass(); type != null; type = type.getSuperclass()) {
			// Walks the whole superclass chain, so a class defined elsewhere that extends a
			// vanilla packet is still refused; a class whose parent is in net.minecraft returns
			// false here.
			if (type.getName().startsWith("net.minecraft.")) {
				return false;
			}
		}
		// Reached only by packets with no net.minecraft class in their chain; they are refused
		// when their type id's namespace is minecraft.
		return !packet.method_65080().comp_2231().method_12836().equals("minecraft");
	}

	private static boolean allowCustomPayloadDuringSwitch(final class_2960 channel)
	{
		// Matches the full namespaced channel string; the six listed channels are refused and any
		// other channel is allowed.
		return switch (channel.toString()) {
			case "mousewheelie:reorder_inventory_c2s",
					"mousewheelie:reorder_inventory",
					"mousewheelie:pick_from_inventory",
					"jade:request_tile",
					"jade:request_block",
					"jade:request_entity" -> false;
			default -> true;
		};
	}
}
