package com.caldaro.headache.treatment.presenter
