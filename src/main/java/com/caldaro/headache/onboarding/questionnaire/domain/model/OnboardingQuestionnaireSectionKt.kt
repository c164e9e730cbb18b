package com.caldaro.headache.onboarding.questionnaire.domain.model
