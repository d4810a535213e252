/*
 * Sample program that runs a few LakeFormationClient calls against the endpoint named by a system
 * property and prints each result. It lists tags, lists one principal's table permissions, starts
 * and then commits a transaction, and shows a not-found error.
 */
package example

import aws.sdk.kotlin.services.lakeformation.LakeFormationClient
import aws.sdk.kotlin.services.lakeformation.model.CommitTransactionRequest
import aws.sdk.kotlin.services.lakeformation.model.DataLakePrincipal
import aws.sdk.kotlin.services.lakeformation.model.DataLakeResourceType
import aws.sdk.kotlin.services.lakeformation.model.EntityNotFoundException
import aws.sdk.kotlin.services.lakeformation.model.ListLfTagsRequest
import aws.sdk.kotlin.services.lakeformation.model.ListPermissionsRequest
import aws.sdk.kotlin.services.lakeformation.model.StartTransactionRequest
import aws.sdk.kotlin.services.lakeformation.model.DescribeTransactionRequest

fun main() {
    // System.getProperty gives null when lakeformation.endpoint is not set.
    val client = LakeFormationClient { endpointUrl = System.getProperty("lakeformation.endpoint") }

    val tags = client.listLfTags(ListLfTagsRequest { })
    // lfTags may be null, and then nothing is printed.
    tags.lfTags?.forEach { println("LF-tag ${it.tagKey} = ${it.tagValues}") }

    val grants = client.listPermissions(ListPermissionsRequest {
        principal = DataLakePrincipal { dataLakePrincipalIdentifier = "arn:aws:iam::123456789012:role/Analyst" }
        resourceType = DataLakeResourceType.Table
    })
    grants.principalResourcePermissions?.forEach { println("Analyst on ${it.resource?.table?.name}: ${it.permissions}") }

    // transactionId is nullable and is passed on to commitTransaction as it is.
    val id = client.startTransaction(StartTransactionRequest { }).transactionId
    println("started transaction $id")
    println("commit: ${client.commitTransaction(CommitTransactionRequest { transactionId = id }).transactionStatus}")

    // Only EntityNotFoundException is caught; any other failure ends main.
    try {
        client.describeTransaction(DescribeTransactionRequest { transactionId = "no-such-id" })
    } catch (e: EntityNotFoundException) {
        println("describe unknown transaction: ${e.message}")
    }
}
