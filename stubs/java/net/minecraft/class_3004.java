package net.minecraft;
import java.util.List;
public record class_3004(List<class_3213> method_12969) {}
