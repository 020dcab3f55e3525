/*
 * Holds a name, phone number and address, with Lombok-generated accessors and equality.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class ReturnAddressResponse {

  private String address;
  private String name;
  private String phoneNo;
}
