/*
 * Fixed message texts; toString yields the text that Messenger.tell sends.
 */
package io.GitHub.VelnoZo.messenger;

public enum Msg {

	MISC_RELOAD_COMPLETE("Reload complete.");

	private final String text;

	Msg(String text) { this.text = text; }

	@Override
	public String toString() { return text; }

}
