// Fabric API stand-in: a listener's play networking addon; no channels are registered
package net.fabricmc.fabric.impl.networking.server;
public record ServerNetworkingImpl(Object handler)
{
	public static ServerNetworkingImpl getAddon(Object handler) { return new ServerNetworkingImpl(handler); }
	public void sendInitialChannelRegistrationPacket() {}
}
