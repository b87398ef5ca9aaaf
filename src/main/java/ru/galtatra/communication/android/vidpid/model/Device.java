/*
 * Holds five strings fixed at construction and compares by value: two instances are equal when all
 * five fields match, with nulls matching nulls.
 */
package ru.galtatra.communication.android.vidpid.model;

import java.util.Objects;

public class Device {

	private final String vid;
	private final String pid;
	private final String model;
	private final String mode;
	private final String description;

	public Device(String vid, String pid, String model, String mode, String description) {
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
		// The getClass comparison means a subclass instance never equals a Device, even with the
		// same fields.
		if (o == null || getClass() != o.getClass()) return false;
		Device device = (Device) o;
		return Objects.equals(vid, device.vid) && Objects.equals(pid, device.pid) && Objects.equals(model, device.model) && Objects.equals(mode, device.mode) && Objects.equals(description, device.description);
	}

	@Override
	public int hashCode() {
		// Hashes the same five fields that equals compares, so equal instances get equal hash
		// codes.
		return Objects.hash(vid, pid, model, mode, description);
	}
}
