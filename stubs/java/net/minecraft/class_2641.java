package net.minecraft;
import java.util.*;
public record class_2641(Set<String> commands) implements class_2596 {}
