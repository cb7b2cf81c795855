package net.minecraft;
import java.util.UUID;
public record class_7471(UUID sender, String content) {}
