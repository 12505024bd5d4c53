package com.salesforce.android.sos.service;

import com.salesforce.android.sos.util.Coordinate;
import com.salesforce.android.sos.util.Size;

/**
 * Screen placement of the agent container. Position and size come from separate getters.
 */
public interface AgentDimensions {
    /**
     * Where the agent container will be displayed on the screen
     *
     * @return The location of the agent container
     */
    Coordinate getAgentContainerPosition();

    /**
     * The size of the agent container on the screen
     *
     * @return The size of the agent container
     */
    Size getAgentContainerSize();
}
