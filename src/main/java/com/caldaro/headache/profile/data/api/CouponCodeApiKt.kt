package com.caldaro.headache.profile.data.api
