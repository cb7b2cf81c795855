// Carpet stand-in: FakeClientConnection, on an EmbeddedChannel
package carpet.patches;
import io.netty.channel.embedded.EmbeddedChannel;
import net.minecraft.*;
public class FakeClientConnection extends class_2535
{
	public FakeClientConnection(class_2598 side) { super(side); new EmbeddedChannel(this); }
}
