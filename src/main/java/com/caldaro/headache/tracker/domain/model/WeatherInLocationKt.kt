package com.caldaro.headache.tracker.domain.model
