package pridetix.commands.possession.connection;

// Active once a possession client is attached; the switch is pending until its player is loaded
public class PossessionConnectionState
{
	private boolean active;
	private boolean clientSwitchPending;
	private PossessionReconfiguration reconfiguration;

	public boolean isActive()
	{
		return this.active;
	}

	public boolean isClientSwitchPending()
	{
		return this.clientSwitchPending;
	}

	public PossessionReconfiguration getReconfiguration()
	{
		return this.reconfiguration;
	}

	public void beginClientSwitch(final PossessionReconfiguration reconfiguration)
	{
		this.active = true;
		this.clientSwitchPending = true;
		this.reconfiguration = reconfiguration;
	}

	public void finishReconfiguration()
	{
		this.reconfiguration = null;
	}

	public void finishClientSwitch()
	{
		this.clientSwitchPending = false;
	}
}
