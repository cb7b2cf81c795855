package net.minecraft;
import java.util.*;
public record class_2703(List<class_2705> method_46329) implements class_2596
{
	public static class_2703 method_43886(Collection<class_3222> players) { return new class_2703(players.stream().map(player -> new class_2705(player.method_5667(), player.method_7334().name())).toList()); }
	public List<class_2705> method_46330() { return method_46329; }
	public record class_2705(UUID comp_1106, String name) {}
}
