package net.minecraft;
import java.util.*;
public record class_1863(Map<String, ?> method_64692, List<?> method_64694) {}
