/*
 * Do-nothing hooks that subclasses override to act on the shown node or while another node is
 * shown.
 */
package com.me.cubonoel;

/**
 * What a Nodo holds. The shown node's actors get Update and Draw, every other node's get
 * UpdateInactive.
 */
public class Actor {
	public void Update() {
	}

	public void Draw() {
	}

	public void UpdateInactive() {
	}
}
