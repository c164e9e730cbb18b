package com.caldaro.headache.treatment.data.api
