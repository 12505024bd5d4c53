/*
 * Serializable base for keys that entities expose and list as parent keys.
 */
package pm.tech.sport.dfschema.api

import java.io.Serializable

abstract class DirectFeedKey : Serializable
