/*
 * Forwards every Flic button callback from the Java listener interface to a managed .NET listener
 * through the Mono runtime. The static block registers eleven native methods; each line of
 * __md_methods pairs a native name and JNI signature with a handler getter and an invoker type.
 * The constructor then activates the managed peer. Each public callback passes its arguments
 * untouched to its native twin, so any filtering or reaction happens on the managed side. refList
 * holds Java references for the peer until monodroidClearReferences empties it.
 */
package mono.io.flic.poiclib;

public class FlicButtonListenerImplementor
	implements
		mono.android.IGCUserPeer,
		io.flic.poiclib.FlicButtonListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Binds the native methods to their managed handlers in the Mono runtime
		__md_methods = 
			"n_onBootCounterUpdated:(Lio/flic/poiclib/FlicButton;II)V:GetOnBootCounterUpdated_Lio_flic_poiclib_FlicButton_IIHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onButtonClickOrHold:(Lio/flic/poiclib/FlicButton;ZIZZ)V:GetOnButtonClickOrHold_Lio_flic_poiclib_FlicButton_ZIZZHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onButtonSingleOrDoubleClick:(Lio/flic/poiclib/FlicButton;ZIZZ)V:GetOnButtonSingleOrDoubleClick_Lio_flic_poiclib_FlicButton_ZIZZHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onButtonSingleOrDoubleClickOrHold:(Lio/flic/poiclib/FlicButton;ZIZZZ)V:GetOnButtonSingleOrDoubleClickOrHold_Lio_flic_poiclib_FlicButton_ZIZZZHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onButtonUpOrDown:(Lio/flic/poiclib/FlicButton;ZIZZ)V:GetOnButtonUpOrDown_Lio_flic_poiclib_FlicButton_ZIZZHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onConnect:(Lio/flic/poiclib/FlicButton;)V:GetOnConnect_Lio_flic_poiclib_FlicButton_Handler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onConnectionFailed:(Lio/flic/poiclib/FlicButton;I)V:GetOnConnectionFailed_Lio_flic_poiclib_FlicButton_IHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onDisconnect:(Lio/flic/poiclib/FlicButton;IZ)V:GetOnDisconnect_Lio_flic_poiclib_FlicButton_IZHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onGotRevision:(Lio/flic/poiclib/FlicButton;I)V:GetOnGotRevision_Lio_flic_poiclib_FlicButton_IHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onReadRemoteRssi:(Lio/flic/poiclib/FlicButton;II)V:GetOnReadRemoteRssi_Lio_flic_poiclib_FlicButton_IIHandler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"n_onReady:(Lio/flic/poiclib/FlicButton;)V:GetOnReady_Lio_flic_poiclib_FlicButton_Handler:IO.Flic.Poiclib.IFlicButtonListenerInvoker, PbfLibBinding\n" +
			"";
		// Each descriptor must match the declaration of its n_ method below. For example,
		// (Lio/flic/poiclib/FlicButton;ZIZZ)V stands for a FlicButton, boolean, int, boolean and
		// boolean, with a void return.
		mono.android.Runtime.register ("IO.Flic.Poiclib.IFlicButtonListenerImplementor, PbfLibBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FlicButtonListenerImplementor.class, __md_methods);
	}


	public FlicButtonListenerImplementor ()
		throws java.lang.Throwable
	{
		super ();
		// Because of the exact-class test, a direct instance activates the managed peer here,
		// while a subclass instance does not.
		if (getClass () == FlicButtonListenerImplementor.class)
			mono.android.TypeManager.Activate ("IO.Flic.Poiclib.IFlicButtonListenerImplementor, PbfLibBinding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onBootCounterUpdated (io.flic.poiclib.FlicButton p0, int p1, int p2)
	{
		// Both int values reach the managed handler as given, with no range check on this side.
		n_onBootCounterUpdated (p0, p1, p2);
	}

	private native void n_onBootCounterUpdated (io.flic.poiclib.FlicButton p0, int p1, int p2);


	public void onButtonClickOrHold (io.flic.poiclib.FlicButton p0, boolean p1, int p2, boolean p3, boolean p4)
	{
		n_onButtonClickOrHold (p0, p1, p2, p3, p4);
	}

	private native void n_onButtonClickOrHold (io.flic.poiclib.FlicButton p0, boolean p1, int p2, boolean p3, boolean p4);


	public void onButtonSingleOrDoubleClick (io.flic.poiclib.FlicButton p0, boolean p1, int p2, boolean p3, boolean p4)
	{
		n_onButtonSingleOrDoubleClick (p0, p1, p2, p3, p4);
	}

	private native void n_onButtonSingleOrDoubleClick (io.flic.poiclib.FlicButton p0, boolean p1, int p2, boolean p3, boolean p4);


	/**
	 * This variant carries one more boolean than the other click callbacks, matching its ZIZZZ
	 * descriptor.
	 */
	public void onButtonSingleOrDoubleClickOrHold (io.flic.poiclib.FlicButton p0, boolean p1, int p2, boolean p3, boolean p4, boolean p5)
	{
		n_onButtonSingleOrDoubleClickOrHold (p0, p1, p2, p3, p4, p5);
	}

	private native void n_onButtonSingleOrDoubleClickOrHold (io.flic.poiclib.FlicButton p0, boolean p1, int p2, boolean p3, boolean p4, boolean p5);


	public void onButtonUpOrDown (io.flic.poiclib.FlicButton p0, boolean p1, int p2, boolean p3, boolean p4)
	{
		n_onButtonUpOrDown (p0, p1, p2, p3, p4);
	}

	private native void n_onButtonUpOrDown (io.flic.poiclib.FlicButton p0, boolean p1, int p2, boolean p3, boolean p4);


	public void onConnect (io.flic.poiclib.FlicButton p0)
	{
		n_onConnect (p0);
	}

	private native void n_onConnect (io.flic.poiclib.FlicButton p0);


	public void onConnectionFailed (io.flic.poiclib.FlicButton p0, int p1)
	{
		n_onConnectionFailed (p0, p1);
	}

	private native void n_onConnectionFailed (io.flic.poiclib.FlicButton p0, int p1);


	/**
	 * The call is a plain synchronous invocation, so it returns only after the native method
	 * returns.
	 */
	public void onDisconnect (io.flic.poiclib.FlicButton p0, int p1, boolean p2)
	{
		n_onDisconnect (p0, p1, p2);
	}

	private native void n_onDisconnect (io.flic.poiclib.FlicButton p0, int p1, boolean p2);


	public void onGotRevision (io.flic.poiclib.FlicButton p0, int p1)
	{
		n_onGotRevision (p0, p1);
	}

	private native void n_onGotRevision (io.flic.poiclib.FlicButton p0, int p1);


	public void onReadRemoteRssi (io.flic.poiclib.FlicButton p0, int p1, int p2)
	{
		n_onReadRemoteRssi (p0, p1, p2);
	}

	private native void n_onReadRemoteRssi (io.flic.poiclib.FlicButton p0, int p1, int p2);


	/**
	 * The callback returns void, so the Java caller cannot learn what the managed handler did.
	 */
	public void onReady (io.flic.poiclib.FlicButton p0)
	{
		n_onReady (p0);
	}

	private native void n_onReady (io.flic.poiclib.FlicButton p0);

	private java.util.ArrayList refList;
	/**
	 * refList is created lazily on the first added reference, so an instance that never receives
	 * one keeps refList null.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null check makes clearing before any add a no-op; once created, the list is kept and
		// reused after clearing.
		if (refList != null)
			refList.clear ();
	}
}
