/*
 * Lists the scheduled message days that carry a seen flag, plus ScheduledMessageNone, which maps
 * to no flag.
 */
package com.caldaro.headache.user.domain.usecase

enum class ScheduledMessageType{
    ScheduledMessageDayOne, ScheduledMessageDayThree, ScheduledMessageDayFive, ScheduledMessageDayEight, ScheduledMessageNone;
}
