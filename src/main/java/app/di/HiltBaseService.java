/*
 * Abstract base with no members that only marks a ChannelHolder.
 */
package app.di;

import app.clip.ChannelHolder;

public abstract class HiltBaseService implements ChannelHolder
{
}
