package com.caldaro.headache.treatment.domain.model
