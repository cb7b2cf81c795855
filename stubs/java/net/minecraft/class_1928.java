package net.minecraft;
public class class_1928
{
	public static final String field_19401 = "reducedDebugInfo", field_20638 = "doImmediateRespawn", field_19407 = "doLimitedCrafting";
	public boolean method_76185(String rule) { return false; }
}
