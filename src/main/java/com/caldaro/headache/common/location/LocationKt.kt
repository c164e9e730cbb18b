package com.caldaro.headache.common.location
