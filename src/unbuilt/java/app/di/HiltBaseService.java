package app.di;

import app.clip.ChannelHolder;
import app.service.ChannelState;
import component.ComponentHolder;

/**
 * Abstract and empty; concrete subclasses implement all three listed interfaces.
 */
public abstract class HiltBaseService implements ChannelState, ChannelHolder, ComponentHolder
{
}
