// Fabric API stand-in: a listener's play networking addon; no channels are registered
package net.fabricmc.fabric.impl.networking.server;
public class ServerNetworkingImpl
{
	public static ServerNetworkingImpl getAddon(Object handler) { return new ServerNetworkingImpl(); }
	public void sendInitialChannelRegistrationPacket() {}
}
