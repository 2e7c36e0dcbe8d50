package com.jjoe64.graphview.compatible;

/**
 * Stand-in for GraphView 3's ScaleGestureDetector: Maven Central serves only GraphView 4, which
 * has no compatible package. The peer only passes a detector on, so it has no members beside
 * the listener interface.
 */
public class ScaleGestureDetector
{
	public interface SimpleOnScaleGestureListener
	{
		boolean onScale (ScaleGestureDetector detector);
	}
}
