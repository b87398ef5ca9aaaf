/*
 * Immutable copy of a Device's five strings, with the same field-by-field equality and a toString
 * that lists every field by name.
 */
package ru.galtatra.communication.android.vidpid.model;

import java.util.Objects;

public class DeviceInfo {

	private final String vid;
	private final String pid;
	private final String model;
	private final String mode;
	private final String description;

	public DeviceInfo(String vid, String pid, String model, String mode, String description) {
		this.vid = vid;
		this.pid = pid;
		this.model = model;
		this.mode = mode;
		this.description = description;
	}

	public String getVid() {
		return vid;
	}

	public String getPid() {
		return pid;
	}

	public String getModel() {
		return model;
	}

	public String getMode() {
		return mode;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public boolean equals(Object o) {
		// The same instance returns true before any field is compared.
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DeviceInfo that = (DeviceInfo) o;
		// Objects.equals treats two null fields as equal, so entries with missing fields still
		// compare by value.
		return Objects.equals(vid, that.vid) && Objects.equals(pid, that.pid) && Objects.equals(model, that.model) && Objects.equals(mode, that.mode) && Objects.equals(description, that.description);
	}

	@Override
	public int hashCode() {
		return Objects.hash(vid, pid, model, mode, description);
	}

	@Override
	public String toString() {
		// Null fields print as null, e.g. a null vid and pid 1234 give vid='null', pid='1234'.
		return "DeviceInfo{" +
				"vid='" + vid + '\'' +
				", pid='" + pid + '\'' +
				", model='" + model + '\'' +
				", mode='" + mode + '\'' +
				", description='" + description + '\'' +
				'}';
	}
}
