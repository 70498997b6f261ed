/*
 * Empty marker interface implemented by Device, DeviceSettings and EventHistory.
 */
package com.jalrelio.domain.models

interface DomainModel
