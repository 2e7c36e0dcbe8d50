package io.flic.poiclib;

/**
 * Stand-in for the Flic button library's FlicManagerListener, which no package registry serves:
 * the callbacks that the manager listener peer implements.
 */
public interface FlicManagerListener
{
	void onBdAddrRangeSyncFailed ();

	void onBluetoothStateChange (int p0);

	void onDiscover (java.lang.String p0, int p1, boolean p2, int p3);

	boolean onStartScanFailed ();
}
