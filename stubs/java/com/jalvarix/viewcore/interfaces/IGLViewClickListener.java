// Stand-in for the viewcore 3D toolkit (Baofeng Mojing viewcore): tap on a GL view.
package com.jalvarix.viewcore.interfaces;

public interface IGLViewClickListener {
	void click();
}
