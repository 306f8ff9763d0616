// Stand-in for Bukkit's Player: a sender with only the permissions granted to it, and a location.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Set<String> permissions = new HashSet<>();
	private Location location = new Location(0, 0, 0);

	public Player(String name, PrintStream out) {
		super(name, out);
	}

	public String getDisplayName() {
		return getName();
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}
}
