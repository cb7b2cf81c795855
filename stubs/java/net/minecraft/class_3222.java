package net.minecraft;
import com.mojang.authlib.GameProfile;
import java.util.UUID;
public class class_3222
{
	public class_3244 field_13987;
	public class_1703 field_7512 = new class_1703();
	private class_8603 field_44991;
	private final class_3218 world;
	private final GameProfile profile;
	public class_3222(class_3218 world, GameProfile profile) { this.world = world; this.profile = profile; }
	public class_3218 method_51469() { return world; }
	public GameProfile method_7334() { return profile; }
	public UUID method_5667() { return profile.id(); }
	/**
	 * This is derived from the profile name's hash, so two players with equal names share one id,
	 * while the game numbers entities from a shared counter.
	 */
	public int method_5628() { return profile.name().hashCode(); }
	public class_8791 method_53823() { return null; }
	public Object method_73189() { return null; }
	public Object method_18798() { return null; }
	public float method_36454() { return 0; }
	public float method_36455() { return 0; }
	public boolean method_5805() { return true; }
	public class_1283 method_6066() { return null; }
	public void method_14240() {}
	public boolean method_70637() { return true; }
	public void method_7355() {}
	public void method_64398(class_2561 message) { field_13987.method_14364(new class_7439(message, false)); }
	public String method_52374(class_3218 world) { return null; }
}
