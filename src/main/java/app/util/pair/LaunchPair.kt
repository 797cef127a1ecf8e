/*
 * Holds one LaunchRequest as left and one LaunchResponse as right.
 */
package app.util.pair

import launch.LaunchRequest
import launch.LaunchResponse

class LaunchPair(val left: LaunchRequest, val right: LaunchResponse)
