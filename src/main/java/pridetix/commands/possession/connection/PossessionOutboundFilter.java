/*
 * getRoute sorts a packet by its class into one of four routes, and each route names what a
 * detached account does with it. During a reconfiguration, ServerPlayNetworkHandlerMixin acts on
 * the route itself.
 */
package pridetix.commands.possession.connection;

import net.minecraft.*;

// Routes for the detached player's packets and for the client listener's while it reconfigures
public class PossessionOutboundFilter
{
	public enum DetachedDelivery
	{
		SEND_THROUGH_GAME_LISTENER, FORWARD_TO_ACCOUNT, DISCARD
	}

	public enum Route
	{
		MESSAGE(DetachedDelivery.SEND_THROUGH_GAME_LISTENER),
		ACCOUNT(DetachedDelivery.FORWARD_TO_ACCOUNT),
		PLAYER_LIST(DetachedDelivery.DISCARD),
		OTHER(DetachedDelivery.DISCARD);

		public final DetachedDelivery detachedDelivery;

		Route(final DetachedDelivery detachedDelivery)
		{
			this.detachedDelivery = detachedDelivery;
		}
	}

	public static Route getRoute(final class_2596<?> packet)
	{
		if (packet instanceof class_7439) {
			return Route.MESSAGE;
		}
		if (packet instanceof class_2772 || packet instanceof class_2641) {
			return Route.ACCOUNT;
		}
		if (packet instanceof class_2703 || packet instanceof class_7828) {
			return Route.PLAYER_LIST;
		}
		// Every other packet class lands here, and so does a null packet, because it fails each
		// instanceof test.
		return Route.OTHER;
	}
}
