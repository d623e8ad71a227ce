/*
 * Three mutable Long times (start, end and last), each starting at zero.
 */
package game.character

class TimeRange {
    var startTime: Long = 0
    var endTime: Long = 0
    var lastTime: Long = 0
}
