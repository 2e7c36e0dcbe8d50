package io.flic.poiclib;

/**
 * Stand-in for the Flic button library's FlicButton, which no package registry serves. The peers
 * only pass a button on, so it has no members.
 */
public class FlicButton
{
}
